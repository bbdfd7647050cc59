/*
 * Wraps a patient identifier string that does not change after construction.
 */
package gov.va.med;

/**
 * Identifies a patient.
 */
public class PatientIdentifier
{
	private final String value;

	public PatientIdentifier(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return this.value;
	}
}
