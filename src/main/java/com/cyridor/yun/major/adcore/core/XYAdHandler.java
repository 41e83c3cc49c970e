/*
 * Per-position state shared by the ad chains that hold it: ids, an optional price floor, a random
 * session id, a debug log and a set of result ids waiting to be picked up. AdChain.dispatchState
 * adds its messageId to that set through finishWaiting. onSlotChanged and cancelWaiting remove
 * entries, so hasObservers tells whether any result is still waiting.
 */
package com.cyridor.yun.major.adcore.core;

import android.util.Log;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * 一个广告位的处理者：位置 id、环境底价、会话，记录链报来的信息、slot 变化与等待状态
 */
public class XYAdHandler {

    private final String positionId;
    private final String secondaryPosId;
    private final Double priceFloor;
    /**
     * Generated once per handler, so it stays fixed for the handler's life; reset does not change
     * it.
     */
    private final String sessionId = UUID.randomUUID().toString();
    private final List<String> info = new ArrayList<>();
    // 已就绪、尚未被取走的结果
    private final Set<Integer> waiting = new HashSet<>();
    private int slotChanges;
    private boolean requested;

    public XYAdHandler(String positionId, String secondaryPosId, Double priceFloor) {
        this.positionId = positionId;
        this.secondaryPosId = secondaryPosId;
        this.priceFloor = priceFloor;
    }

    /** 广告位配置在各管理器中的键：广告位类型 */
    public static String getPositionKey(PositionConfigBean bean) {
        // Uses only the position type, so all configs with type 3 share the key "3".
        return String.valueOf(bean.getAdPositionType());
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPrimaryPosId() {
        return positionId;
    }

    public String getSecondaryPosId() {
        return secondaryPosId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void markRequested() {
        requested = true;
    }

    /**
     * Clears the request flag, the log and the waiting set. slotChanges keeps counting across
     * resets.
     */
    public void reset() {
        requested = false;
        info.clear();
        waiting.clear();
    }

    public boolean hasPriceFloor() {
        return priceFloor != null;
    }

    public Double getPriceFloor() {
        return priceFloor;
    }

    /** 调试信息：appendInfo = log */
    public void appendInfo(String line) {
        info.add(line);
        Log.d("XYAdHandler", line);
    }

    public void log(String line) {
        appendInfo(line);
    }

    /** slot 中的广告有变化：notifyLoaded = onSlotChanged */
    public void notifyLoaded(int slot) {
        onSlotChanged(slot);
    }

    public void onSlotChanged(int slot) {
        slotChanges++;
        // The set holds Integer values, so the int slot is boxed and only an equal id that was
        // added earlier is removed.
        waiting.remove(slot);
    }

    /** 有就绪的结果在等待取走 */
    public boolean hasObservers() {
        return !waiting.isEmpty();
    }

    /** 等待中的结果已就绪 */
    public void finishWaiting(int messageId) {
        waiting.add(messageId);
    }

    public void cancelWaiting(int messageId) {
        waiting.remove(messageId);
    }

    /** 清理 handler 上的等待与信息 */
    public static class Cleaner {

        private final XYAdHandler handler;

        public Cleaner(XYAdHandler handler) {
            this.handler = handler;
        }

        public void clean() {
            // A Cleaner built with a null handler does nothing.
            if (handler != null) {
                handler.reset();
            }
        }
    }
}
