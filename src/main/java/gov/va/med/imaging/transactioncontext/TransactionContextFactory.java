package gov.va.med.imaging.transactioncontext;

/**
 * Gives each thread its own transaction context.
 */
public class TransactionContextFactory
{
	private static final ThreadLocal<TransactionContext> contexts = ThreadLocal.withInitial(TransactionContext::new);

	/**
	 * The context is created lazily per thread, and one thread always gets the same context back.
	 */
	public static TransactionContext get()
	{
		return contexts.get();
	}
}
