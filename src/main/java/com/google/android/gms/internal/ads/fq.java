package com.google.android.gms.internal.ads;

/**
 * The app's word-database holder, shared through E: z is the WordDbHelper, A the open database, B
 * the last cursor and C the context that created it.
 */
public final class fq {
    public static fq E;

    public final int kind;
    public Object z;
    public Object A;
    public Object B;
    public Object C;

    public fq(int kind, boolean unused) {
        this.kind = kind;
    }
}
