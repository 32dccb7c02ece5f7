package dorlelor.app.com.yesmadamservices.storage.database.home;

import java.util.List;

import dorlelor.app.com.yesmadamservices.module.home.footerbanners.FooterBannersApi;

/**
 * Operations on the FooterBanners table, matching BannersDao. Delete and retrieve are
 * package-private; the rest are public.
 */
public abstract class FooterBannersDao {

    public abstract void insert(List<FooterBannersApi.ObjectBean> serviceBeans);

    public abstract void insert(FooterBannersApi.ObjectBean objectBean);

    public abstract void update(FooterBannersApi.ObjectBean objectBean);

    abstract void delete(FooterBannersApi.ObjectBean objectBean);

    abstract FooterBannersApi.ObjectBean retrieve(String id);

    public abstract List<FooterBannersApi.ObjectBean> retrieveAll();

    public abstract void deleteAll();
}
