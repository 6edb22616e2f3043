// Stands in for the app's own server, which can't be had: orders, addresses and shipping.
package melvitro.server;

final class Orders {
    static void register(MelvitroServer s) {
    }
}
