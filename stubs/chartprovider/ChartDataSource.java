// Stand-in for MPAndroidChart's LineDataProvider.
package chartprovider;

public interface ChartDataSource {
}
