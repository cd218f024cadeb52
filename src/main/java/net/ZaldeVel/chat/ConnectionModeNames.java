/*
 * Maps the four concrete ConnectionMode values to display names, short labels and indexes 0 to 3,
 * and maps indexes back to modes. UNKNOWN_MODE falls out of every switch and gets the fallback
 * value: "undefined Mode", "XXX" or -1. getModeIndex and getModeByIndex undo each other for the
 * four modes; for example, index 2 maps to TCP_UDP_PEER_TO_PEER and back. A null mode makes the
 * switch throw NullPointerException.
 */
package net.ZaldeVel.chat;

public final class ConnectionModeNames {

    private static String fullNameTcpClientServer   = "TCP - Client/Server";
    private static String fullNameUdpClientServer   = "UDP - Client/Server";
    private static String fullNameTcpUdpPeer        = "TCP/UDP - Peer to peer";
    private static String fullNameTcpUdpClientServer   = "TCP/UDP - Client/Server";

    private static String shortNameTcp              = "TCP";
    private static String shortNameUdp              = "UDP";
    private static String shortNameP2p              = "P2P";
    private static String shortNameTcpUdp           = "TCP/UDP";

    public static String getModeName(ConnectionMode aMode) {
        switch(aMode) {
            case TCP_CLIENT_SERVER:
                return fullNameTcpClientServer;
            case UDP_CLIENT_SERVER:
                return fullNameUdpClientServer;
            case TCP_UDP_PEER_TO_PEER:
                return fullNameTcpUdpPeer;
            case TCP_UDP_CLIENT_SERVER:
                return fullNameTcpUdpClientServer;
        }
        return "undefined Mode";
    }

    public static String getModeShortName(ConnectionMode aMode) {
        switch(aMode) {
            case TCP_CLIENT_SERVER:
                return shortNameTcp;
            case UDP_CLIENT_SERVER:
                return shortNameUdp;
            case TCP_UDP_PEER_TO_PEER:
                return shortNameP2p;
            case TCP_UDP_CLIENT_SERVER:
                return shortNameTcpUdp;
        }
        return "XXX";
    }

    public static int getModeIndex(ConnectionMode aMode) {
        switch(aMode) {
            case TCP_CLIENT_SERVER:
                return 0;
            case UDP_CLIENT_SERVER:
                return 1;
            case TCP_UDP_PEER_TO_PEER:
                return 2;
            case TCP_UDP_CLIENT_SERVER:
                return 3;
        }
        return -1;
    }

    /**
     * Any index outside 0 to 3, such as -1 or 4, gives UNKNOWN_MODE, so getModeIndex's -1 maps
     * back to UNKNOWN_MODE.
     */
    public static ConnectionMode getModeByIndex(int aIndex) {
        switch(aIndex) {
            case 0:
                return ConnectionMode.TCP_CLIENT_SERVER;
            case 1:
                return ConnectionMode.UDP_CLIENT_SERVER;
            case 2:
                return ConnectionMode.TCP_UDP_PEER_TO_PEER;
            case 3:
                return ConnectionMode.TCP_UDP_CLIENT_SERVER;
        }
        return ConnectionMode.UNKNOWN_MODE;
    }
}
