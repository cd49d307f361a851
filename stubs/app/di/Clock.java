// Stand-in: the invented name app.di.Clock for a class of the bundled library's provider graph (used only as a type).
package app.di;

public class Clock {
}
