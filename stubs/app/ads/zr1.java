// Stand-in: the invented name app.ads.zr1 for ExoPlayer's TS SectionPayloadReader (a = init, f = consume).
package app.ads;

public interface zr1 {
    void a(p4_2 timestampAdjuster, ro1 extractorOutput, hs1 idGenerator);

    void f(g4_2 sectionData);
}
