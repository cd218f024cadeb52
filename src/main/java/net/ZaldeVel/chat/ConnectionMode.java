package net.ZaldeVel.chat;

/**
 * defines the network connections that may be used
 */
public enum ConnectionMode {

    /**
     * client/server with TCP
     */
    TCP_CLIENT_SERVER,

    /**
     * client/server with UDP
     */
    UDP_CLIENT_SERVER,

    /**
     * peer to peer with TCP and UDP
     */
    TCP_UDP_PEER_TO_PEER,

    /**
     * client/server with TCP and UDP
     */
    TCP_UDP_CLIENT_SERVER,
    

    /**
     * Returned by getModeByIndex for any index outside 0 to 3. It has no name, short name or index
     * of its own.
     */
    UNKNOWN_MODE

}
