package gov.va.med.imaging.core.interfaces.exceptions;

/**
 * A command failed in its work.
 */
public class MethodException
extends Exception
{
	/**
	 * Checked; for example, thrown when an image stream cannot be read.
	 */
	public MethodException(String message)
	{
		super(message);
	}
}
