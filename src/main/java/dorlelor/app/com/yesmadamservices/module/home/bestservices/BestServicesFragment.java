/*
 * Fills a home-screen section with "best services" in three chained fetches. First the category is
 * fetched, then its subcategories, each becoming a tab. Selecting a tab fetches headings and
 * services for the hub_id stored in preferences and fills two lists. Tapping a heading scrolls the
 * services to it, and scrolling the services selects the matching heading. onViewCreated must bind
 * the views and adapters before calling getCategory, since every fetch callback writes to them.
 * Cart additions and removals go to the Cart singleton and to analytics, and each services result
 * is also handed to the hosting activity through Callback.
 */
package dorlelor.app.com.yesmadamservices.module.home.bestservices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.analytics.TrackerDorleLor;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragment;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.core.utitlity.recyclerview_helper.LeftSnapHelper;
import dorlelor.app.com.yesmadamservices.module.home.HeaderObject;
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity;
import dorlelor.app.com.yesmadamservices.module.home.Repository;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.services.SubCategory;
import dorlelor.app.com.yesmadamservices.service.model.Service;
import dorlelor.app.com.yesmadamservices.views.activity.ServiceDetailsActivity;
import dorlelor.app.com.yesmadamservices.views.adapter.BestServicesAdapter;
import dorlelor.app.com.yesmadamservices.views.adapter.HeadingsAdapterHome;

public class BestServicesFragment extends BaseFragment implements HeadingsAdapterHome.Callback, TabLayout.OnTabSelectedListener, BestServicesAdapter.Callback {
    private TabLayout vTabLayout;
    private RecyclerView vRecyclerHeadings, vRecyclerServices;
    private HeadingsAdapterHome mHeadingAdapter;
    private BestServicesAdapter mServicesAdapter;
    private View vNoData;
    /**
     * Counts tab selections, but stops at 1: 0 before the first selection and 1 after it.
     * onTabSelected uses it to pick the loader flag.
     */
    private int flagShowProgress;
    /**
     * Set when the category fetch succeeds and stays null until then; written to the "selectedtab"
     * preference on add-to-cart and on opening a service.
     */
    private String mCategoryName;

    /**
     * Returns null once the fragment is detached; throws ClassCastException if the host activity
     * does not implement Callback.
     */
    private Callback getCallback() {
        return (Callback) getActivity();
    }

    /**
     * Starts the fetch chain. A successful result stores the category name and requests its
     * subcategories. An error only reaches the base callback, so no tabs appear.
     */
    private void getCategory() {
        new Repository(new Repository.Callback() {
            @Override
            public void onError(String error) {
                super.onError(error);
            }

            @Override
            public void onFetchBestServicesCategory(String category_id, String category_name) {
                mCategoryName = category_name;
                getSubCategories(category_id);
            }
        }).getBestServicesCategory();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_best_services;
    }

    private HomeActivity getParentActivity() {
        return ((HomeActivity) getActivity());
    }

    /**
     * With no stored hub_id it returns before showing the loader, leaving the lists as they were.
     */
    private void getServices(String categoryId, String subCategoryId, boolean showProgress) {
        String hubId = PreferenceHandler.readString(Core.getAppContext(), "hub_id", "");
        if (TextUtils.isEmpty(hubId)) {
            return;
        }
        showLoader(showProgress);
        new Repository(new Repository.Callback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                setNoDataFound();
            }

            @Override
            public void onFetchBestServices(List<HeaderObject> headings, List<Service> services) {
                super.onFetchBestServices(headings, services);
                // Headings and services are handled independently, so services can still show with
                // the heading row hidden.
                if (headings == null || headings.isEmpty()) {
                    vRecyclerHeadings.setVisibility(View.GONE);
                } else {
                    vRecyclerHeadings.setVisibility(View.VISIBLE);
                    mHeadingAdapter.update(headings);
                }
                if (services == null || services.isEmpty()) {
                    setNoDataFound();
                } else {
                    // Drops the entries flagged as headings. For example, [heading A, s1, s2,
                    // heading B, s3] becomes [s1, s2, s3], and only that filtered list reaches the
                    // adapter and the activity.
                    List<Service> mServices = new ArrayList<>();
                    for (Service service : services) {
                        if (!service.getIsHeading()) {
                            mServices.add(service);
                        }
                    }
                    mServicesAdapter.update(mServices);
                    if (getCallback() != null) {
                        getCallback().onSetBestServices(mServices);
                    }
                    vNoData.setVisibility(View.GONE);
                    vRecyclerServices.setVisibility(View.VISIBLE);
                    // Both lists return to the start, so a newly selected tab never opens scrolled
                    // partway through.
                    vRecyclerHeadings.scrollToPosition(0);
                    vRecyclerServices.scrollToPosition(0);
                }
                // The parent container is shown on every successful response, including the empty
                // case, so the no-data view becomes visible. The error path only switches to the
                // no-data layout and leaves the container as it was.
                setContainerVisibility(View.VISIBLE);
                Analytics.trackScreen("Best Services");
            }
        }).getBestServices(categoryId, subCategoryId, hubId);
    }

    private void getSubCategories(String categoryId) {
        new Repository(new Repository.Callback() {
            @Override
            public void onError(String error) {
                super.onError(error);
            }

            @Override
            public void onFetchBestServicesSubCategories(List<SubCategory> subCategories) {
                // Tabs are appended without clearing any existing ones. Each tab carries its
                // SubCategory as its tag, and onTabSelected reads that tag.
                super.onFetchBestServicesSubCategories(subCategories);
                for (SubCategory subCategory : subCategories) {
                    TabLayout.Tab tab = vTabLayout.newTab();
                    tab.setText(subCategory.getSubCat());
                    tab.setTag(subCategory);
                    vTabLayout.addTab(tab);
                }
            }
        }).getBestServicesSubCategories(categoryId);
    }

    private void logEvent(String category, String action, String label) {
        Analytics.trackEvent(category, action, label);
    }

    @Override
    public void onClickAddToCart(Service service) {
        PreferenceHandler.writeString(getContext(),"selectedtab",mCategoryName);
        // The service is reset to quantity 1 with its selected products cleared before it goes
        // into the cart.
        service.setQuantity(1);
        service.removeAllSelectedProductList();
        service.addDuplicateServiceProduct();
        Cart.getInstance().addService(getContext(), service);
        try {
            JSONObject js = new JSONObject();
            js.put("action", "Best service added to cart");
            js.put("serviceId", service.getId());
            js.put("serviceName", service.getName());
            js.put("categoryId", service.getCatId());
            TrackerDorleLor.getInstance(getContext()).logEvent("Clicked", js);
            // The same JSON goes to the tracker as an object and to Analytics as the label string.
            logEvent("Best Services", "Best service added to cart", js.toString());
        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    @Override
    public void onClickHeading(HeaderObject headerObject) {
        // Scrolls to the first service whose head value equals the heading name. The match is
        // case-sensitive, unlike the case-insensitive match in the scroll listener. With no match,
        // nothing happens.
        List<Service> services = mServicesAdapter.getServices();
        for (int i = 0; i < services.size(); i++) {
            if (services.get(i).getHeadValue().equals(headerObject.getName())) {
                vRecyclerServices.smoothScrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public void onClickRemoveFromCart(Service service) {
        Cart.getInstance().removeService(service);
        try {
            JSONObject js = new JSONObject();
            js.put("action", "Best service removed from cart");
            js.put("serviceId", service.getId());
            js.put("serviceName", service.getName());
            js.put("categoryId", service.getCatId());
            TrackerDorleLor.getInstance(getContext()).logEvent("Clicked", js);
            logEvent("Best Services", "Best service removed from cart", js.toString());
        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    @Override
    public void onClickService(Service service) {
        PreferenceHandler.writeString(getContext(),"selectedtab",mCategoryName);
        Intent intent = new Intent(getContext(), ServiceDetailsActivity.class);
        // The details screen receives the full list, the tapped service and a source label.
        intent.putExtra("SERVICES", mServicesAdapter.getServices());
        intent.putExtra("SERVICE", service);
        intent.putExtra("SOURCE", "Best Services");
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the rows with the cart's current contents whenever the fragment returns to the
        // foreground.
        mServicesAdapter.syncWithCart();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        vNoData.setVisibility(View.GONE);
        // This tag is the SubCategory attached when the tab was created in getSubCategories.
        SubCategory subCategory = (SubCategory) tab.getTag();
        // Only the first load runs without the loader
        boolean isAlreadyCalled = false;
        // Worked example: on the first selection the flag is 0, so it becomes 1 and showProgress
        // is false. On every later selection the flag is 1, so showProgress is true.
        if (this.flagShowProgress >= 0 && this.flagShowProgress < 1) {
            this.flagShowProgress++;
            isAlreadyCalled = false;
        } else {
            isAlreadyCalled = true;
        }
        getServices(subCategory.getCatId(), subCategory.getId(), isAlreadyCalled);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vTabLayout = view.findViewById(R.id.tabs);
        vRecyclerHeadings = view.findViewById(R.id.recycler_view_headings);
        vRecyclerServices = view.findViewById(R.id.recycler_view_services);
        vNoData = view.findViewById(R.id.layoutNoData);
        vNoData.setVisibility(View.GONE);

        // Snaps each services fling to the nearest item.
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(vRecyclerServices);
        new LeftSnapHelper();

        mHeadingAdapter = new HeadingsAdapterHome(this);
        mServicesAdapter = new BestServicesAdapter(this);

        vRecyclerHeadings.setAdapter(mHeadingAdapter);
        vRecyclerServices.setAdapter(mServicesAdapter);

        // Registered before getCategory fills the tabs, so the first tab TabLayout selects on add
        // reaches onTabSelected and triggers the first services fetch.
        vTabLayout.addOnTabSelectedListener(this);
        // Keep the heading row in step with the scrolled services
        vRecyclerServices.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) vRecyclerServices.getLayoutManager();
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                Service firstVisibleService = mServicesAdapter.getItemAt(position);
                List<HeaderObject> headings = mHeadingAdapter.getHeadings();
                // Exceptions from a heading with a null name or a missing first visible service
                // are logged per heading, so the loop moves on to the next heading instead of
                // aborting.
                for (int i = 0; i < headings.size(); i++) {
                    try {
                        if (headings.get(i).getName().equalsIgnoreCase(firstVisibleService.getHeadValue())) {
                            vRecyclerHeadings.smoothScrollToPosition(i);
                            mHeadingAdapter.selectAtPosition(i);
                            break;
                        }
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                }

                // Once the last service is fully visible, the last heading is selected. Services
                // at the tail may never become the first fully visible item, so this keeps the
                // last heading reachable, when there are headings.
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                // Worked example: with 5 services, once position 4 is fully visible (4 == 5 - 1),
                // the last heading is selected. This overrides any selection made by the loop
                // above.
                if (!headings.isEmpty() && layoutManager.findLastCompletelyVisibleItemPosition() == totalItemCount - 1) {
                    vRecyclerHeadings.smoothScrollToPosition(headings.size() - 1);
                    mHeadingAdapter.selectAtPosition(headings.size() - 1);
                }

            }
        });

        // Called last because its callbacks depend on the adapters and listeners set up above.
        getCategory();
    }

    /**
     * The container belongs to the parent HomeActivity; the null check skips the update after the
     * fragment is detached.
     */
    private void setContainerVisibility(int visibility) {
        if (getParentActivity() != null) {
            getParentActivity().vContainerBestServicesHome.setVisibility(visibility);
        }

    }

    /**
     * Hides both lists, so an empty result never leaves stale rows from the previous tab.
     */
    private void setNoDataFound() {
        vRecyclerHeadings.setVisibility(View.GONE);
        vRecyclerServices.setVisibility(View.GONE);
        vNoData.setVisibility(View.VISIBLE);
    }

    public BestServicesAdapter getServicesAdapter() {
        return mServicesAdapter;
    }

    /**
     * The hosting activity receives the services list with heading entries already filtered out.
     */
    public interface Callback {
        void onSetBestServices(List<Service> services);
    }


}
