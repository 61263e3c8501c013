/*
 * Central state for the app. It opens preferences and the database from the given context and
 * exposes screen, reader, parish and service state as observable holders that the UI reads and
 * these methods set. Writes go to storage first and the matching state is then reloaded from
 * storage, so states mirror what is stored. Connecting to a parish is launched as a coroutine
 * running ParishConnectAction. Registrations belong to the current service, which is created by
 * the first registration.
 */
package viewmodel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.N_2;

import java.time.LocalDate;
import java.util.List;

import app.reader.PaperMode;
import com.ukwelicode.aipcacommunion.data.local.AppDatabase;
import com.ukwelicode.aipcacommunion.data.local.CommunicantMember;
import com.ukwelicode.aipcacommunion.data.local.CommunionRegistration;
import com.ukwelicode.aipcacommunion.data.local.CommunionService;
import com.ukwelicode.aipcacommunion.data.local.TimetableEvent;
import coroutines.CoroutineBuildersKt;
import data.EnglishBibleEdition;
import parish.ParishConnection;
import prefs.AppPreferences;
import screens.MoreSection;
import state.ObservableState;
import state.ReadOnlyState;
import worship.HeritageTrack;
import worship.WorshipLanguage;

public final class AppViewModel {
    public final Context context;
    public final AppPreferences preferences;
    public final AppDatabase database;
    public final ObservableState ministerUnlocked = new ObservableState(Boolean.FALSE);
    public final ReadOnlyState ministerSignature;
    public final ObservableState parishDialogOpen = new ObservableState(Boolean.FALSE);
    public final ObservableState currentScreen = new ObservableState(AppScreen.HOME);
    public final ObservableState userMessage = new ObservableState(null);
    public final ObservableState openServiceOrder = new ObservableState(null);
    public final ObservableState serviceBookLanguage = new ObservableState(WorshipLanguage.ENGLISH);
    public final ObservableState openLesson = new ObservableState(null);
    public final ObservableState heritageTrack = new ObservableState(HeritageTrack.HISTORY);
    public final ObservableState openHeritageArticle = new ObservableState(null);
    public final ObservableState paperMode = new ObservableState(PaperMode.LIGHT);
    public final ObservableState textSize = new ObservableState(18.0F);
    public final ObservableState englishBibleEdition;
    public final ObservableState moreSection = new ObservableState(null);
    /** The name of the parish connected to. */
    public final ObservableState connectedParish = new ObservableState(null);
    public final ObservableState timetable;
    /** The current service's registrations. */
    public final ObservableState registrations = new ObservableState(List.of());
    /**
     * Only this class writes the current service. Outside code gets currentService, a
     * ReadOnlyState over it.
     */
    private final ObservableState currentServiceState = new ObservableState(null);
    public final ReadOnlyState currentService = new ReadOnlyState(currentServiceState);

    public AppViewModel(Context context) {
        this.context = context;
        this.preferences = new AppPreferences(context);
        this.database = new AppDatabase(context);
        this.ministerSignature = new ReadOnlyState(preferences.signatureState);
        // setEnglishBibleEdition stores the constant's name, so valueOf reads back the same
        // edition. KJV is used when nothing is stored.
        this.englishBibleEdition = new ObservableState(EnglishBibleEdition.valueOf(preferences.prefs.getString("english_bible_edition", "KJV")));
        // The timetable is read once here, then reloaded from the database after each write.
        this.timetable = new ObservableState(database.events());
    }

    public void showMessage(String message) {
        userMessage.setValue(message);
    }

    public void saveTimetableEvent(TimetableEvent event) {
        database.saveEvent(event);
        // Reloading from the database, rather than editing the list, keeps the start_time order
        // and reflects the replace-on-id result.
        timetable.setValue(database.events());
    }

    /** Posts the timetable reminder now; a silent one alerts nobody, as the child of a group that alerts by its summary. */
    public void testTimetableAlarm(boolean sound) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating the channel on every call is allowed: an existing channel with this id is kept,
        // not duplicated, and it must exist before posting.
        manager.createNotificationChannel(new NotificationChannel("timetable_reminders", "Timetable reminders",
                NotificationManager.IMPORTANCE_DEFAULT));
        Notification.Builder builder = new Notification.Builder(context, "timetable_reminders").setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle("Timetable reminder").setContentText("This is how your timetable reminders will appear");
        if (!sound) {
            builder.setGroup("silent_reminders").setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
        }
        // The fixed notification id 1 means each test replaces the previous test notification.
        manager.notify(1, builder.build());
    }

    public void connectToParishByCode(String code) {
        // The hub lookup runs in the launched coroutine. The connection combines the saved hub
        // address with the entered code, and it is saved only if ParishConnectAction finds the
        // parish open.
        CoroutineBuildersKt.launch(N_2.g(this), null, 0, new ParishConnectAction(this, new ParishConnection(preferences.hubAddress(), code), null), 3);
    }

    /** Opens today's service when none is current, then registers the member for it once. */
    public void registerExistingMember(CommunicantMember member) {
        CommunionService service = (CommunionService) currentServiceState.getValue();
        // The first registration without a current service creates one for today, with the id
        // service- followed by the ISO date.
        if (service == null) {
            String today = LocalDate.now().toString();
            service = new CommunionService("service-" + today, today);
            currentServiceState.setValue(service);
        }
        // The serviceId:memberId id plus the table's unique pair make a repeat registration return
        // false instead of adding a second row.
        boolean added = database.addRegistration(new CommunionRegistration(service.id + ":" + member.id, service.id, member.id, member.name,
                member.district, false));
        // The list is reloaded even when nothing was added, so it always matches the store.
        reloadRegistrations();
        showMessage(added ? member.name + " registered" : member.name + " is already registered");
    }

    void reloadRegistrations() {
        // Requires a current service. The list comes back sorted by member name.
        registrations.setValue(database.registrations(((CommunionService) currentServiceState.getValue()).id));
    }

    public void setEnglishBibleEdition(EnglishBibleEdition edition) {
        // The edition is persisted before the state changes, stored by constant name for the
        // constructor's valueOf.
        preferences.prefs.edit().putString("english_bible_edition", edition.name()).apply();
        englishBibleEdition.setValue(edition);
    }

    public void selectMoreSection(MoreSection section) {
        moreSection.setValue(section);
    }
}
