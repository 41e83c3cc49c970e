/*
 * java.util.Observable delivers only after setChanged, so marking the change first makes every
 * call reach the observers.
 */
package unnamed;

import java.util.Observable;

/**
 * 每次通知都会送达的 Observable（通知前先 setChanged）
 */
public class AdObservable extends Observable {

    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
