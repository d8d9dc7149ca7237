package app.ui.handlers;

import app.tordelix.DateSelectionCallback;
import nornedor.LocaleMapState;
import app.datamodels.AdBannerContent;
import app.dispatch2.DispatchingLambda;
import app.executor.MultipartBuilder;
import com.vellalix.ui.TordeLixAdminActivity;
import com.vellalix.ui.tordelix.AdBannerViewModel;
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Обработчик выбора периода показа.
 * Передаёт выбранные даты во ViewModel баннеров или кампании
 * и после этого сворачивает back stack фрагментов до первой записи.
 */
public final class SubmitCallback implements DateSelectionCallback {
    /**
     * kind picks the branch: 0 casts target to TordeLixAdminActivity and uploads banners; any
     * other value casts it to NorneDorContainerFragment. A target of the other type throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final List items;

    /**
     * @param target Объект-владелец (TordeLixAdminActivity или NorneDorContainerFragment), получающий колбэк.
     * @param items  Список, передаваемый во ViewModel вместе с датами.
     * @param kind   Режим работы: 0 для баннеров, любое другое значение для кампаний.
     */
    public SubmitCallback(Object target, List items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    /**
     * Вызывается при выборе периода дат и передаёт данные во ViewModel.
     *
     * @param startDateInMillis Начало периода.
     * @param endDateInMillis   Конец периода.
     */
    @Override
    public final void onDateSelected(long startDateInMillis, Long endDateInMillis) {
        // The banner branch uploads only when sortedEntries is non-null, but it trims the back
        // stack in both cases.
        switch (kind) {
            case 0: {
                TordeLixAdminActivity adminActivity =
                        (TordeLixAdminActivity) target;

                // Проверка на наличие отсортированных записей
                if (adminActivity.sortedEntries != null) {

                    // Извлекаем ViewModel
                    final AdBannerViewModel model =
                            adminActivity.getViewModel();

                    // Получаем отсортированные записи
                    final TreeMap entries =
                            adminActivity.sortedEntries;

                    // The same map is passed to uploadTordeLix as entries, so parts are added in
                    // the TreeMap's key order.
                    final TreeMap sortedEntries = adminActivity.sortedEntries;
                    Set entrySet = sortedEntries.entrySet();

                    // Создаём MultipartBuilder
                    MultipartBuilder multipartBuilder = new MultipartBuilder();

                    // Добавляем файлы в multipart
                    for (Object object : entrySet) {
                        // Each entry adds two parts, web first and then mobile, so N banners give
                        // 2N parts. Both webFile and mobileFile must be non-null, or getName
                        // throws NullPointerException.
                        Map.Entry mapEntry =
                                (Map.Entry) object;

                        final AdBannerContent banner =
                                (AdBannerContent) mapEntry.getValue();

                        final File webFile = banner.webFile;
                        String webPath = banner.webPath;
                        final File mobileFile = banner.mobileFile;
                        String mobilePath = banner.mobilePath;

                        // Конвертируем файлы в байты и добавляем
                        multipartBuilder.addBytes(
                                webPath,
                                banner.title,
                                webFile.getName(),
                                TordeLixAdminActivity.readFileBytes(webFile)
                        );

                        // The mobile part always follows the web part of the same banner and
                        // reuses its title.
                        multipartBuilder.addBytes(
                                mobilePath,
                                banner.title,
                                mobileFile.getName(),
                                TordeLixAdminActivity.readFileBytes(mobileFile)
                        );
                    }

                    // Загружаем баннеры
                    model.uploadTordeLix(
                            entries,
                            multipartBuilder,
                            items,
                            startDateInMillis,
                            endDateInMillis
                    );
                }

                // Очищаем backstack фрагментов
                while (adminActivity.getSupportFragmentManager()
                        .getBackStackEntryCount() > 1) {

                    // Pops entries while more than one is counted, so exactly one entry is kept.
                    // With zero or one entry nothing is popped. Each pop runs at once.
                    adminActivity.getSupportFragmentManager()
                            .popBackStackImmediate();
                }

                break;
            }
            // The campaign branch upserts unconditionally and trims the fragment's child back
            // stack, not the activity's.
            default: {
                    final NorneDorContainerFragment containerFragment =
                            (NorneDorContainerFragment) target;

                    // contentByLocale always holds a state: it starts with the selected language's
                    // empty content.
                    final LocaleMapState initialState =
                            (LocaleMapState) containerFragment.getViewModel()
                                    .contentByLocale
                                    .getValue();

                    // The result of submitCampaign is reported through this callback, which is
                    // bound to the container fragment.
                    final DispatchingLambda callback =
                            new DispatchingLambda(containerFragment, 16);

                    containerFragment.getViewModel().submitCampaign(
                            initialState.locales,
                            items,
                            startDateInMillis,
                            endDateInMillis,
                            callback
                    );

                    // Очистка backstack
                    while (containerFragment.getChildFragmentManager()
                            .getBackStackEntryCount() > 1) {

                        // As in the banner branch, stops once one entry is left.
                        containerFragment.getChildFragmentManager()
                                .popBackStackImmediate();
                    }
                }

                break;

        }
    }
}
