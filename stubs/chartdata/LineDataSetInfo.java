// Stand-in for MPAndroidChart's ILineDataSet.
package chartdata;

public interface LineDataSetInfo {
}
