/*
 * type is fixed at construction; price and chain stay writable for the sender to fill.
 */
package unnamed;

/**
 * 广告链发给观察者的事件：状态、价格或结果链
 */
public class AdEvent {

    public final String type;
    public double price;
    public WaterfallAd chain;

    public AdEvent(String type) {
        this.type = type;
    }
}
