// Stand-in: the invented name app.persistence.MetricsProvider for datatransport's ClientHealthMetricsStore (loadMetrics = loadClientMetrics).
package app.persistence;

public interface MetricsProvider {
    Object loadMetrics();
}
