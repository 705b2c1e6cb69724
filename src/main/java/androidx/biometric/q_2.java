package androidx.biometric;

public abstract class q_2 {
    /** Inserts; gives the row id, or -1 when the insert was ignored. */
    public abstract Long o(Object object);

    public abstract void C(Object object);

    /** Saves: inserts, or updates when the insert was ignored. */
    public void p(Object object) {
        if (o(object) == -1L) {
            C(object);
        }
    }
}
