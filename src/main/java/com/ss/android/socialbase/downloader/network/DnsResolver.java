/*
 * Resolves a URL's host to IP addresses and keeps the results in a shared LRU cache keyed by host.
 * lookup hands the work to the preconnect thread. There, resolve answers from a cache entry
 * younger than the configured expiry; otherwise it queries the host DNS, then the system DNS, and
 * caches any non-empty answer. A timeout task on the watchdog thread delivers the stale entry if
 * resolution outlasts the caller's limit, and an atomic flag lets the callback fire at most once
 * per resolve.
 */
package com.ss.android.socialbase.downloader.network;

import android.net.Uri;
import android.os.Handler;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.network.preconnect.PreconnectManager;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.watchdog.WatchDog;
import com.ss.android.socialbase.downloader.sample.LruMap;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

//域名解析器
public class DnsResolver {

    /**
     * Guarded by its own monitor in every access here; when a host is re-resolved, its entry is
     * reused and overwritten in place.
     */
    public final LruMap<String, DnsEntry> dnsCache;
    public final Handler resolveHandler;
    public final Handler timeoutHandler;

    public static class InstanceHolder{
        public static final DnsResolver instance = new DnsResolver();

        public static DnsResolver getInstance() {
            return instance;
        }
    }
    public static DnsResolver getInstance() {
        return InstanceHolder.getInstance();
    }

    public DnsResolver(){
        dnsCache = new LruMap<>(4,16,false);
        resolveHandler = new Handler(PreconnectManager.getLooper());
        timeoutHandler = new Handler(WatchDog.getLooper());
    }
    public static class DnsEntry{
        public List<InetAddress> addresses;
        public long timestamp;
    }
    public interface DnsCallback{
        void onResolved(String url, List<InetAddress> addresses);//依然是异步的
    }

    /**
     * Updates an existing entry's addresses and timestamp rather than replacing the entry, so each
     * refresh resets the age that resolve checks.
     */
    public final void cacheAddresses(String host,List<InetAddress> addresses){
        synchronized (dnsCache){
            DnsEntry entry = dnsCache.get(host);
            if(entry==null){
                entry = new DnsEntry();
                dnsCache.put(host,entry);
            }
            entry.addresses = addresses;
            entry.timestamp=System.currentTimeMillis();
        }
    }

    /**
     * Returns at once; resolution and the callback run on the preconnect thread, or on the
     * watchdog thread on timeout, and t is the timeout in milliseconds.
     */
    public void lookup(final String url,final DnsCallback callback,final long t){
        resolveHandler.post(new Runnable() {
            @Override
            public void run() {
                resolve(url,callback,t);
            }
        });
    }
    public final void resolve(String url,DnsCallback callback,long t){
        try{
            String host = Uri.parse(url).getHost();
            DnsEntry entry;
            synchronized (dnsCache){
                entry = dnsCache.get(host);
            }
            if(entry!=null){
                // Expiry is in minutes with a default of 10. An entry cached 9 minutes ago (540000
                // ms) is served directly, while one cached 11 minutes ago (660000 ms, over 600000)
                // triggers a fresh lookup.
                int expire =  DownloadSettings.getDefault().getInt("dns_expire_min",10);
                if (System.currentTimeMillis()-entry.timestamp < expire*60*1000) {
                    if (callback!=null)
                        callback.onResolved(url,entry.addresses);
                    return;
                }
            }
            // Shared by the timeout task and the normal path; whichever wins compareAndSet
            // delivers, and the other result is dropped.
            final AtomicBoolean delivered = new AtomicBoolean(false);
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    if(callback!=null && delivered.compareAndSet(false,true)){
                        callback.onResolved(url,entry==null?null:entry.addresses);
                    }
                }
            };

            // If the DNS calls below block for more than t ms, the watchdog thread answers with
            // the stale cached addresses, or with null when the host was never cached.
            timeoutHandler.postDelayed(task,t);
            List<InetAddress> addresses = null;
            // Host DNS is tried first unless use_host_dns holds a value other than 1; its
            // exceptions are swallowed so the system resolver still runs.
            if( DownloadSettings.getDefault().getInt("use_host_dns",1)==1){
                DnsResolver2 ips =  DownloadComponentManager.getDownloadDns();
                if(ips!=null){
                    try{
                        addresses = ips.lookup(host);
                    }catch (Throwable tr){
                        tr.printStackTrace();
                    }
                }
            }
            if(addresses==null||addresses.isEmpty()){
                DnsResolver2 system =  DownloadComponentManager.getSystemDns();
                try{
                    addresses = system.lookup(host);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (addresses != null && !addresses.isEmpty()) {
                this.cacheAddresses(host, addresses);
            } else if (entry != null) {
                addresses = entry.addresses;
            }

            // Cancels the timeout if it hasn't fired yet; if it already delivered, the flag below
            // suppresses a second callback.
            timeoutHandler.removeCallbacks(task);

            if(callback!=null && delivered.compareAndSet(false,true)){
                callback.onResolved(url,addresses);
            }

        }catch (Throwable e){
            e.printStackTrace();
        }
    }
}
