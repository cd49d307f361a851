// Stand-in: the invented name analytics.Analytics for a class of the bundled library's provider graph (used only as a type).
package analytics;

public class Analytics {
}
