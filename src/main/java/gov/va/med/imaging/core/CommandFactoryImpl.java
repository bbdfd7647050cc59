/*
 * Builds a command by reflection from its name. The name, version and "Impl" form a class name in
 * the commands package. That class must be a Command whose callSynchronously returns the requested
 * result class, and it is constructed with the given arguments. isCommandSupported runs the same
 * lookup without constructing anything.
 */
package gov.va.med.imaging.core;

import gov.va.med.imaging.core.interfaces.router.Command;
import gov.va.med.imaging.core.interfaces.router.CommandContext;
import gov.va.med.imaging.core.interfaces.router.CommandFactory;

import java.lang.reflect.Constructor;

/**
 * Finds each command by its name as a class in the commands package and creates it.
 */
public class CommandFactoryImpl
implements CommandFactory
{
	private static final String COMMAND_PACKAGE = "gov.va.med.imaging.core.router.commands.";

	private final CommandContext commandContext;

	public CommandFactoryImpl(CommandContext commandContext)
	{
		this.commandContext = commandContext;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <R> Command<R> createCommand(
		Class<R> resultClass, String commandName, String versionString, Class<?>[] parameterTypes, Object[] parameters)
	{
		// Null covers a missing class, a wrong result type and the lack of a public constructor
		// with exactly these parameter types.
		Constructor<?> constructor = getConstructor(resultClass, commandName, versionString, parameterTypes);
		if(constructor == null)
		{
			throw new IllegalArgumentException("Command '" + commandName + versionString + "' is not supported.");
		}
		try
		{
			// An exception thrown inside the constructor arrives wrapped in
			// InvocationTargetException and is rethrown as IllegalStateException.
			return (Command<R>)constructor.newInstance(parameters);
		}
		catch(ReflectiveOperationException x)
		{
			throw new IllegalStateException("Cannot create command '" + commandName + versionString + "'.", x);
		}
	}

	@Override
	public <R> boolean isCommandSupported(
		Class<R> resultClass, String commandName, String versionString, Class<?>[] parameterTypes, Object[] parameters)
	{
		return getConstructor(resultClass, commandName, versionString, parameterTypes) != null;
	}

	private Constructor<?> getConstructor(
		Class<?> resultClass, String commandName, String versionString, Class<?>[] parameterTypes)
	{
		try
		{
			// For example, PostTIUNoteWithImageCommand with an empty version loads
			// gov.va.med.imaging.core.router.commands.PostTIUNoteWithImageCommandImpl.
			Class<?> commandClass = Class.forName(COMMAND_PACKAGE + commandName + versionString + "Impl");
			if(Command.class.isAssignableFrom(commandClass)
				&& resultClass.isAssignableFrom(commandClass.getMethod("callSynchronously").getReturnType()))
			{
				return commandClass.getConstructor(parameterTypes);
			}
		}
		catch(ClassNotFoundException | NoSuchMethodException x)
		{
			// no such command: not supported
		}
		return null;
	}
}
