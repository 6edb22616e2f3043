// Stands in for the app's own server, which can't be had: communities: members, roles, applications, invitations, chat and moments.
package melvitro.server;

final class Groups {
    static void register(MelvitroServer s) {
    }
}
