// Stand-in: the invented name app.ads.AdSignal for the GMA SDK's internal signal value (used only as a type).
package app.ads;

public class AdSignal {
}
