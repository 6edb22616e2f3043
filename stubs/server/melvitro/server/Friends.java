// Stands in for the app's own server, which can't be had: friends, friend requests, the blacklist and the recommender.
package melvitro.server;

final class Friends {
    static void register(MelvitroServer s) {
    }
}
