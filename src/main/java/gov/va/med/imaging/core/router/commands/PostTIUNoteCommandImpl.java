/*
 * Posts a note at the site of the title URN. The patient, the title, location and author item ids,
 * the date, an optional consult id and the text go to that site's addNote. The returned note
 * number, the site and the patient form the resulting PatientTIUNoteURN. Only the title's site is
 * used; the site ids inside the location and author URNs are not read.
 */
package gov.va.med.imaging.core.router.commands;

import gov.va.med.PatientIdentifier;
import gov.va.med.imaging.consult.ConsultURN;
import gov.va.med.imaging.core.interfaces.router.Command;
import gov.va.med.imaging.tiu.PatientTIUNoteURN;
import gov.va.med.imaging.tiu.TIUItemURN;
import gov.va.med.vista.Vista;

import java.util.Date;

/**
 * Posts a TIU note for a patient at the note title's site.
 */
public class PostTIUNoteCommandImpl
implements Command<PatientTIUNoteURN>
{
	private final TIUItemURN noteUrn;
	private final PatientIdentifier patientIdentifier;
	private final TIUItemURN locationUrn;
	private final Date noteDate;
	private final ConsultURN consultUrn;
	private final String noteText;
	private final TIUItemURN authorUrn;

	public PostTIUNoteCommandImpl(
		TIUItemURN noteUrn, PatientIdentifier patientIdentifier, TIUItemURN locationUrn, Date noteDate,
		ConsultURN consultUrn, String noteText, TIUItemURN authorUrn)
	{
		this.noteUrn = noteUrn;
		this.patientIdentifier = patientIdentifier;
		this.locationUrn = locationUrn;
		this.noteDate = noteDate;
		this.consultUrn = consultUrn;
		this.noteText = noteText;
		this.authorUrn = authorUrn;
	}

	@Override
	public PatientTIUNoteURN callSynchronously()
	{
		String site = noteUrn.getSiteId();
		String patientId = patientIdentifier.getValue();
		String noteIen = Vista.get(site).addNote(patientId, noteUrn.getItemId(), locationUrn.getItemId(), noteDate,
			consultUrn == null ? null : consultUrn.getConsultId(), noteText, authorUrn.getItemId());
		return new PatientTIUNoteURN(site, noteIen, patientId);
	}
}
