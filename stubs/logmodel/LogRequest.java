// Stand-in: the invented name logmodel.LogRequest for datatransport's BatchedLogRequest (plain).
package logmodel;

public class LogRequest {
}
