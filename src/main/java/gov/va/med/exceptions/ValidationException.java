package gov.va.med.exceptions;

/**
 * A value or request is not valid.
 */
public class ValidationException
extends Exception
{
	/**
	 * This is a checked exception, so callers must catch or declare it.
	 */
	public ValidationException(String message)
	{
		super(message);
	}
}
