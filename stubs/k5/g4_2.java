// Stand-in: the invented name k5.g4_2 for the Gservices-style cached lookup (zza = look up).
package k5;

public interface g4_2 {
    Object zza();
}
