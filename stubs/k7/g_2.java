// Stand-in: the invented name k7.g_2 for the Play In-App Review callback type CalibrationDialog holds (type only).
package k7;

public interface g_2 {
}
