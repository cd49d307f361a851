// Stand-in: the invented name app.di.CalibrationManager for a class of the bundled library's provider graph (used only as a type).
package app.di;

public class CalibrationManager {
}
