package app.result.model;

/** Use to represent a missing Maybe object, when a Maybe is needed, rather than null. **/
public final class Absent extends Maybe2
{
    public static final Absent INSTANCE = new Absent();

    private Absent()
    {
        super(null);
    }
}
