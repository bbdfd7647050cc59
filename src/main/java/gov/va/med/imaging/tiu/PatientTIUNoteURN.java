package gov.va.med.imaging.tiu;

/**
 * Names a patient's TIU note at a site.
 */
public class PatientTIUNoteURN
extends TIUItemURN
{
	private final String patientId;

	public PatientTIUNoteURN(String siteId, String noteId, String patientId)
	{
		super(siteId, noteId);
		this.patientId = patientId;
	}

	/**
	 * For example, site 660, note 2 and patient 1011 give urn:vatiunote:660-2-1011. Linking reads
	 * only the note id.
	 */
	@Override
	public String toString()
	{
		return "urn:vatiunote:" + getSiteId() + "-" + getItemId() + "-" + this.patientId;
	}
}
