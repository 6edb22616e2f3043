// Stands in for the app's own server, which can't be had: wallet balances, bank cards, trade password, transfers, bills, recharge, withdrawal, wealth products, member orders.
package melvitro.server;

final class Wallet {
    static void register(MelvitroServer s) {
    }
}
