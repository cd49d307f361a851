// Stand-in: the invented name app.ads.BalancerTag for protobuf's synthetic RopeByteString$1 marker (an extra constructor argument).
package app.ads;

public final class BalancerTag {
}
