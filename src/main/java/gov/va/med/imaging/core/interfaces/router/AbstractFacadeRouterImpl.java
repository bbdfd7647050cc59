package gov.va.med.imaging.core.interfaces.router;

import gov.va.med.imaging.core.CommandFactoryImpl;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;

/**
 * Base of the facade routers: creates their commands and runs each on the calling thread.
 */
public abstract class AbstractFacadeRouterImpl
implements CommandContext
{
	/**
	 * This passes this before subclass construction ends. CommandFactoryImpl only stores it, so no
	 * subclass state is read this early.
	 */
	private final CommandFactory commandFactory = new CommandFactoryImpl(this);

	protected CommandFactory getCommandFactory()
	{
		return this.commandFactory;
	}

	protected CommandContext getRouter()
	{
		return this;
	}

	/**
	 * The command runs on the caller's thread, and its exceptions reach the caller unwrapped.
	 */
	@Override
	public <R> R doSynchronously(Command<R> command)
	throws MethodException, ConnectionException
	{
		return command.callSynchronously();
	}
}
