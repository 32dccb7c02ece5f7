package dorlelor.app.com.yesmadamservices.service.model;

import java.util.List;

import dorlelor.app.com.yesmadamservices.module.home.banners.Banner;

/**
 * Answer of the home banners request: {status, message, banners: [Banner]}.
 */
public class BannerApiModel {
    private String status;
    private String message;
    private List<Banner> banners;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Banner> getBanners() {
        return banners;
    }
}
