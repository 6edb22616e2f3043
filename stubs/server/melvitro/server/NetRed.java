// Stands in for the app's own server, which can't be had: the net-red centre, rankings and partners.
package melvitro.server;

final class NetRed {
    static void register(MelvitroServer s) {
    }
}
