package gov.va.med.imaging.transactioncontext;

/**
 * The context of one transaction, the work of one thread.
 */
public class TransactionContext
{
}
