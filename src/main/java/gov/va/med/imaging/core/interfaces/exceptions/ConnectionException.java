package gov.va.med.imaging.core.interfaces.exceptions;

/**
 * A command could not reach its site.
 */
public class ConnectionException
extends Exception
{
	/**
	 * Checked; Command.callSynchronously declares it, so every caller of a command must handle it.
	 */
	public ConnectionException(String message)
	{
		super(message);
	}
}
