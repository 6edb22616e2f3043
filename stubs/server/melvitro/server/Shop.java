// Stands in for the app's own server, which can't be had: shops and goods.
package melvitro.server;

final class Shop {
    static void register(MelvitroServer s) {
    }
}
