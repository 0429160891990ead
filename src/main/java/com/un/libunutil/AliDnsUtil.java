/*
 * Resolves a domain name to an IPv4 address through an HTTPS JSON DNS query, running each lookup
 * on a five-thread pool and returning a Future. A-record answers are stored per domain in
 * answerCache, each stamped with the time it was stored. pickCachedIp serves an entry for up to
 * ten minutes and drops older ones. getIpByDomain checks that cache first, asks the server on a
 * miss, refills the cache and picks from it again. When nothing usable comes back, the Future
 * yields the domain string unchanged.
 */
package com.un.libunutil;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * @packages com.un.libunutil
 * @describe 使用阿里的dns服务
 */
public class AliDnsUtil {
    public static final AliDnsUtil INSTANCE = new AliDnsUtil();
    /**
     * Maps each domain to its set of A answers; the sets use Answer.equals, so a repeated record
     * from a later lookup counts as a duplicate.
     */
    public final Map<String, CopyOnWriteArraySet<DNSResult.Answer>> answerCache = new ConcurrentHashMap<>();

    /**
     * Each getIpByDomain call takes one thread for its network round trip; a sixth lookup waits
     * until one of the five threads is free.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(5);

    public static AliDnsUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 异步获取域名对应的ip地址
     *
     * @param domain 要获取ip的域名地址
     * @return 域名对应的ip地址, 若获取不到，返回传入的域名原值
     */
    public Future<String> getIpByDomain(final String domain) {
        return executor.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Null or empty input is returned as it is, with no cache lookup or request.
                if (TextUtils.isEmpty(domain)) {
                    Log.w("AliDnsUtil", "将要获取IP的域名为空");
                    return domain;
                }
                //  先看缓存中是否符合条件
                String cachedIp = pickCachedIp(domain);
                // A fresh cached entry ends the task here, with no network request.
                if (!TextUtils.isEmpty(cachedIp)){
                    return cachedIp;
                }
                try {
                    //  阿里云DNS账号UID
                    String uid = "YOUR_ALIDNS_UID";
                    // The domain goes into the query string as given; type=1 asks the resolver for
                    // A (IPv4) records only.
                    String Url = "https://dns.alidns.com/resolve?name=" + domain + "&type=1" + "&uid=" + uid;
                    //  创建http访问
                    URL url = new URL(Url);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    // Connect and read each time out after 5000 ms; a timeout is an IOException,
                    // which the catch below logs before the domain is returned.
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    conn.setUseCaches(true);
                    //  阻塞等待
                    conn.connect();
                    //  检测请求是否成功
                    int responseCode = conn.getResponseCode();
                    // Any status other than 200 skips parsing and caching, and the task falls
                    // through to return the domain.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        Log.i("AliDnsUtil", "域名解析请求成功" + domain);
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8));
                        //  读取返回值
                        String s;
                        StringBuilder stringBuilder = new StringBuilder();
                        while ((s = bufferedReader.readLine()) != null) {
                            stringBuilder.append(s);
                        }
                        String result = stringBuilder.toString();
                        // An empty body counts as a failed lookup, so the domain is returned.
                        if (TextUtils.isEmpty(result)) {
                            Log.w("AliDnsUtil", "dns解析返回空" + domain);
                            return domain;
                        }
                        // Gson fills DNSResult by matching JSON keys to its field names, which is
                        // why those fields carry the response's own capitalisation.
                        DNSResult dnsResult = new Gson().fromJson(result, DNSResult.class);
                        if (dnsResult != null) {
                            //  存入自动维护的域名ip缓存
                            if (dnsResult.Answer != null) {
                                for (DNSResult.Answer answer : dnsResult.Answer) {
                                    // Only type-1 (A) answers are cached; records of any other
                                    // type in the Answer list are skipped.
                                    if (answer.type == 1) {
                                        //  设置更新时间
                                        answer.time = System.currentTimeMillis();
                                        //  缓存数据
                                        synchronized (answerCache) {
                                            // The check and the put run together under the lock,
                                            // so two threads resolving the same domain cannot each
                                            // create a set and have one replace the other.
                                            if (answerCache.get(domain) == null) {
                                                answerCache.put(domain, new CopyOnWriteArraySet<DNSResult.Answer>());
                                            }
                                        }
                                        // add does not replace an equal element, so an answer
                                        // already cached keeps its older timestamp.
                                        answerCache.get(domain).add(answer);
                                    }
                                }
                            }

                        } else {
                            Log.w("AliDnsUtil", "结果转json为null");
                        }
                        // Picks from the cache again, so the IP returned may come from this
                        // response or from earlier answers still fresh.
                        cachedIp = pickCachedIp(domain);
                        if (!TextUtils.isEmpty(cachedIp)){
                            return cachedIp;
                        }
                    } else {
                        Log.w("AliDnsUtil", "域名解析请求失败" + domain + " responseCode: " + responseCode);
                    }
                } catch (IOException exception) {
                    Log.e("AliDnsUtil", "请求dns解析异常 域名: " + domain, exception);
                }
                //  当访问失败或无法解析时直接返回传入的 domain
                return domain;
            }
        });
    }

    /**
     * Splits the cached answers for a domain into fresh and stale and evicts the stale ones in the
     * same pass. It then returns the data of one fresh answer chosen by index, or null if there is
     * none.
     */
    public final String pickCachedIp(final String domain) {
        long now = System.currentTimeMillis();
        CopyOnWriteArraySet<DNSResult.Answer> cachedIps = answerCache.get(domain);
        List<DNSResult.Answer> valueTragetAnswer = new ArrayList<>();
        if (cachedIps != null && cachedIps.size() > 0) {
            //  从缓存中取出ip数据
            for (DNSResult.Answer answer : cachedIps) {
                // 10 * 60 * 1000 = 600000 ms, so an answer stored at t is served until t + 600000.
                // The record's TTL field is not used here.
                if (now - answer.time <= 10 * 60 * 1000L) {
                    valueTragetAnswer.add(answer);
                } else {
                    // Removing while looping is allowed here because the set's iterator walks a
                    // snapshot taken when the loop began.
                    cachedIps.remove(answer);
                }
            }
            if (valueTragetAnswer.size()>0){
                // Passes size - 1 and 0 to RandomUtil.random and uses its result as the index
                // unless it is -1. With a single fresh answer, both bounds are 0.
                int i = RandomUtil.random(valueTragetAnswer.size() - 1, 0);
                if (i!=-1) {
                    return valueTragetAnswer.get(i).data;
                }
            }
        }
        return null;
    }

    /**
     * Holds the parsed JSON reply. Status, Question and Answer keep the response's key names so
     * Gson can bind them without any mapping.
     */
    public static class DNSResult {
        public boolean AD, CD, RA, RD, TC;
        /**
         * AD : false
         * CD : false
         * RA : true
         * RD : true
         * TC : false
         * Question : {"name":"www.baidu.com.","type":1}
         * Answer : [{"TTL":640,"data":"104.22.50.240","name":"www.baidu.com.","type":1}]
         */

        public int Status;
        public Question Question;
        public List<Answer> Answer;

        public static class Question {
            /**
             * name : www.baidu.com.
             * type : 1
             */

            public String name;
            public int type;
        }

        public static class Answer {
            /**
             * TTL : 640
             * data : 104.22.50.240
             * name : www.baidu.com.
             * type : 1
             */

            public int TTL;
            public String data;
            public String name;
            public int type;

            //  存入map的时间
            public long time;

            @Override
            public boolean equals(Object o) {
                if (this == o)
                    return true;
                if (o == null || getClass() != o.getClass())
                    return false;
                Answer answer = (Answer) o;
                // Equality uses type, name and data only, leaving out TTL and time, so the same
                // address for the same name counts as one entry across lookups.
                return type == answer.type && name.equals(answer.name) && data.equals(answer.data);
            }

            @Override
            public int hashCode() {
                // Built from the same three fields as equals, as set membership requires; name and
                // data must be non-null here.
                int result = name.hashCode();
                result = 31 * result + type;
                result = 31 * result + data.hashCode();
                return result;
            }
        }
    }
}
