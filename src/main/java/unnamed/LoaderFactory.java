package unnamed;

/** 创建展示用 loader 的工厂；展示前原样交给 AdLoader.prepareShow */
public interface LoaderFactory {
}
