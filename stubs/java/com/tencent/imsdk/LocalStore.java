// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the IM service would keep for every account: its conversations (one per peer), the messages
 * in them, the profiles and the blacklists. All state lives in this process; every access holds
 * this class's lock.
 */
final class LocalStore {
    /** owner -> (type + peer) -> conversation */
    private static final Map<String, Map<String, TIMConversation>> CONVERSATIONS = new HashMap<>();
    private static final Map<String, TIMUserProfile> PROFILES = new HashMap<>();
    /** ids whose profile was fetched with getUsersProfile, so queryUserProfile finds them */
    private static final Set<String> CACHED_PROFILES = new HashSet<>();
    private static final Map<String, Set<String>> BLACKLISTS = new HashMap<>();
    private static long msgSeq;

    private LocalStore() {
    }

    static synchronized TIMConversation conversation(String owner, TIMConversationType type, String peer) {
        Map<String, TIMConversation> map = CONVERSATIONS.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            CONVERSATIONS.put(owner, map);
        }
        String key = type.name() + "/" + peer;
        TIMConversation conversation = map.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(owner, type, peer);
            map.put(key, conversation);
        }
        return conversation;
    }

    /**
     * Conversations of the owner that hold at least one message.
     */
    static synchronized List<TIMConversation> conversations(String owner) {
        List<TIMConversation> list = new ArrayList<>();
        Map<String, TIMConversation> map = CONVERSATIONS.get(owner);
        if (map != null) {
            for (TIMConversation conversation : map.values()) {
                if (conversation.getLastMsg() != null) {
                    list.add(conversation);
                }
            }
        }
        return list;
    }

    static synchronized TIMUserProfile profile(String identifier) {
        TIMUserProfile profile = PROFILES.get(identifier);
        if (profile == null) {
            profile = new TIMUserProfile(identifier);
            PROFILES.put(identifier, profile);
        }
        return profile;
    }

    static synchronized void markCached(String identifier) {
        CACHED_PROFILES.add(identifier);
    }

    static synchronized TIMUserProfile cachedProfile(String identifier) {
        return CACHED_PROFILES.contains(identifier) ? PROFILES.get(identifier) : null;
    }

    static synchronized Set<String> blackList(String owner) {
        Set<String> set = BLACKLISTS.get(owner);
        if (set == null) {
            set = new LinkedHashSet<>();
            BLACKLISTS.put(owner, set);
        }
        return set;
    }

    /**
     * Increasing number for every message made in this process: later messages have larger ones.
     */
    static synchronized long nextSeq() {
        msgSeq++;
        return msgSeq;
    }
}
