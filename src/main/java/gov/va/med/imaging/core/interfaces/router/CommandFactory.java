package gov.va.med.imaging.core.interfaces.router;

/**
 * Creates commands by name, result class and parameter types.
 */
public interface CommandFactory
{
	/**
	 * Both methods key on name plus version. An empty version adds nothing to the class name.
	 */
	public <R> Command<R> createCommand(
		Class<R> resultClass, String commandName, String versionString, Class<?>[] parameterTypes, Object[] parameters);

	public <R> boolean isCommandSupported(
		Class<R> resultClass, String commandName, String versionString, Class<?>[] parameterTypes, Object[] parameters);
}
