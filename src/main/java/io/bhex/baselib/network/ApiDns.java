/*
 * Resolves host names for OkHttp through the platform resolver and reorders the result so that
 * IPv4 addresses come before IPv6 ones. Empty names and NullPointerExceptions from the lookup go
 * to the system resolver instead.
 */
package io.bhex.baselib.network;

import io.bhex.baselib.utils.StringUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class ApiDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if(StringUtils.isEmpty(hostname)){
            return Dns.SYSTEM.lookup(hostname);
        }
        try {
            List<InetAddress> inetAddressList = new ArrayList<>();
            InetAddress[] addresses = InetAddress.getAllByName(hostname);

            // IPv4 addresses go first
            for (InetAddress address : addresses) {
                if (address instanceof Inet4Address) {
                    // Each IPv4 address is inserted at index 0, so all of them land ahead of the
                    // others, in reverse of their resolver order.
                    inetAddressList.add(0, address);
                } else {
                    inetAddressList.add(address);
                }
            }

            return inetAddressList;
        }catch (NullPointerException e){
            return Dns.SYSTEM.lookup(hostname);
        }
    }
}
