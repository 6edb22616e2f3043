// Stands in for the app's own server, which can't be had: red packets: publishing, grabbing, exclusive packets, take-down records, sponsorship.
package melvitro.server;

final class Red {
    static void register(MelvitroServer s) {
    }
}
