// Stand-in for MPAndroidChart's BarDataSet.
package U0;

import java.util.List;

public class b_2 extends DataSet {
    public b_2(String label, List entries) {
        super(label, entries);
    }
}
