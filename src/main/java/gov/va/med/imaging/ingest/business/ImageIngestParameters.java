/*
 * Carries the patient and description for one image to be stored. The ingest command takes the
 * patient's value as the image owner and passes the description to the site along with the bytes.
 */
package gov.va.med.imaging.ingest.business;

import gov.va.med.PatientIdentifier;

/**
 * The values to place on an ingested image.
 */
public class ImageIngestParameters
{
	private final PatientIdentifier patientIdentifier;
	private final String description;

	public ImageIngestParameters(PatientIdentifier patientIdentifier, String description)
	{
		this.patientIdentifier = patientIdentifier;
		this.description = description;
	}

	public PatientIdentifier getPatientIdentifier()
	{
		return this.patientIdentifier;
	}

	public String getDescription()
	{
		return this.description;
	}
}
