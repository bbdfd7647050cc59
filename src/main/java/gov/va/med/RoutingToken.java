package gov.va.med;

/**
 * Names the site that a request goes to.
 */
public class RoutingToken
{
	private final String siteNumber;

	/**
	 * The site number is kept as given, for example "660", with no check.
	 */
	public RoutingToken(String siteNumber)
	{
		this.siteNumber = siteNumber;
	}

	public String getSiteNumber()
	{
		return this.siteNumber;
	}
}
