// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package d1;

import android.database.sqlite.SQLiteProgram;

public class e_2 {
    public SQLiteProgram m;
}
