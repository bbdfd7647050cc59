/*
 * Base for imaging names. It holds the originating site, the site's own identifier for the object
 * and the patient id, all set once by a subclass constructor and read through getters.
 */
package gov.va.med.imaging;

/**
 * Names an imaging object at a site for a patient.
 */
public abstract class AbstractImagingURN
{
	private final String originatingSiteId;
	private final String imagingIdentifier;
	private final String patientId;

	protected AbstractImagingURN(String originatingSiteId, String imagingIdentifier, String patientId)
	{
		this.originatingSiteId = originatingSiteId;
		this.imagingIdentifier = imagingIdentifier;
		this.patientId = patientId;
	}

	public String getOriginatingSiteId()
	{
		return this.originatingSiteId;
	}

	public String getImagingIdentifier()
	{
		return this.imagingIdentifier;
	}

	public String getPatientId()
	{
		return this.patientId;
	}
}
