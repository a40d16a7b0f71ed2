// Stand-in for MPAndroidChart's IFillFormatter: the y where a line's fill ends.
package chartformat;

public interface FillPositionProvider {
    float getAxisLeftOffset(chartdata.LineDataSetInfo dataSet, chartprovider.ChartDataSource provider);
}
