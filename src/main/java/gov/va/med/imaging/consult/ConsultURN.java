/*
 * Holds a consult's site and id. The note-posting command reads only the consult id.
 */
package gov.va.med.imaging.consult;

/**
 * Names a consult at a site.
 */
public class ConsultURN
{
	private final String siteId;
	private final String consultId;

	public ConsultURN(String siteId, String consultId)
	{
		this.siteId = siteId;
		this.consultId = consultId;
	}

	public String getConsultId()
	{
		return this.consultId;
	}
}
