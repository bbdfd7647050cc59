package gov.va.med.imaging.tiu;

/**
 * Names a TIU item at a site: a note title, a location or an author.
 */
public class TIUItemURN
{
	private final String siteId;
	private final String itemId;

	/**
	 * Commands send only the item id to the site. Of these URNs, only the title's site id is read.
	 */
	public TIUItemURN(String siteId, String itemId)
	{
		this.siteId = siteId;
		this.itemId = itemId;
	}

	public String getSiteId()
	{
		return this.siteId;
	}

	public String getItemId()
	{
		return this.itemId;
	}
}
