/*
 * Robolectric tests of ViewModelFunctionReference, which calls one AppViewModel method chosen by
 * an integer index with the single argument given to invoke. Each test drives indexes, then reads
 * the view model's published states. It also checks stored settings through a second AppViewModel
 * on the same context, posted notifications, or an in-memory parish hub on a local port.
 */
package app.ui.refs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.MainActivity;
import com.ukwelicode.aipcacommunion.data.local.CommunicantMember;
import com.ukwelicode.aipcacommunion.data.local.CommunionRegistration;
import com.ukwelicode.aipcacommunion.data.local.TimetableEvent;
import data.EnglishBibleEdition;
import hub.ParishHub;
import parish.ParishConnection;
import prefs.AppModulesConfig;
import prefs.AppRolePreset;
import prefs.MinisterSignatureState;
import screens.MoreSection;
import state.ObservableState;
import viewmodel.AppScreen;
import viewmodel.AppViewModel;
import worship.HeritageTrack;
import worship.WorshipLanguage;

@RunWith(RobolectricTestRunner.class)
public final class ViewModelFunctionReferenceTest {
    private static final String SIGNATURE = "{\"ministerName\":\"Rev. Kamau\",\"parishName\":\"St Mark\",\"signatureData\":\"M0 0L9 9\"}";
    /**
     * A new activity per test, so its view model starts with no pin, signature, timetable or
     * registrations, as the first assertions of each test expect.
     */
    private final AppViewModel vm = Robolectric.buildActivity(MainActivity.class).setup().get().viewModel;

    private Object ref(int index, Object arg) {
        return new ViewModelFunctionReference(vm, index).invoke(arg);
    }

    /** The constructor that screens use for references 0, 1 and 3, whose receiver or name the index does not give. */
    private Object named(int index, Object receiver, Object arg) {
        // Arity 1 and flags 0; the name and signature passed here are fixed, so only the receiver
        // and index change between calls.
        return new ViewModelFunctionReference(1, receiver, receiver.getClass(), "named", "named()V", 0, index).invoke(arg);
    }

    private Object message() {
        return vm.userMessage.getValue();
    }

    @Test
    public void pinUnlocksOnlyWhenItMatchesTheStoredHash() {
        assertEquals(false, named(0, vm, "1234"));
        vm.preferences.setMinisterPin("1234");
        assertEquals(false, named(0, vm, "4321"));
        assertEquals(false, vm.ministerUnlocked.getValue());
        assertEquals(true, named(0, vm, "1234"));
        assertEquals(true, vm.ministerUnlocked.getValue());
    }

    @Test
    public void signatureIsStoredAndRepublishedFromStorage() {
        named(1, vm.preferences, SIGNATURE);
        // The saved JSON is read back as a state object with its three fields split out.
        MinisterSignatureState state = (MinisterSignatureState) ((ObservableState) vm.ministerSignature.state).getValue();
        assertEquals(List.of("Rev. Kamau", "St Mark", "M0 0L9 9"), List.of(state.ministerName, state.parishName, state.signatureData));
        // Unparseable input replaces the stored signature, and the published state falls back to
        // an empty minister name.
        named(1, vm.preferences, "not json");
        assertEquals("", ((MinisterSignatureState) ((ObservableState) vm.ministerSignature.state).getValue()).ministerName);
    }

    @Test
    public void messagesSettingsAndWorshipStates() {
        ref(2, "Hello");
        assertEquals("Hello", message());
        // Indexes 2 and 14 both post the user message; the second simply overwrites the first.
        ref(14, "Again");
        assertEquals("Again", message());
        ref(13, EnglishBibleEdition.RSV);
        // A fresh AppViewModel on the same context sees only stored settings, so this proves index
        // 13 persists the edition.
        assertEquals(EnglishBibleEdition.RSV, new AppViewModel(vm.context).englishBibleEdition.getValue());
        ref(24, EnglishBibleEdition.NKJV);
        assertEquals(EnglishBibleEdition.NKJV, vm.englishBibleEdition.getValue());
        ref(15, MoreSection.ABOUT);
        assertEquals(MoreSection.ABOUT, vm.moreSection.getValue());
        ref(25, "Holy Communion");
        ref(26, WorshipLanguage.SWAHILI);
        ref(27, "Lesson 3");
        ref(29, "Founding");
        assertEquals(List.of("Holy Communion", WorshipLanguage.SWAHILI, "Lesson 3", "Founding"), List.of(vm.openServiceOrder.getValue(),
                vm.serviceBookLanguage.getValue(), vm.openLesson.getValue(), vm.openHeritageArticle.getValue()));
        // Changing the heritage track clears the article opened by index 29 just before.
        ref(28, HeritageTrack.CREEDS);
        assertEquals(HeritageTrack.CREEDS, vm.heritageTrack.getValue());
        assertNull(vm.openHeritageArticle.getValue());
    }

    @Test
    public void modulesLeaveAHiddenScreenAndPresetsSaveTheirFlags() {
        // Only the third flag is false, which the signingEnabled check below ties to the signing
        // module.
        AppModulesConfig noSigning = new AppModulesConfig(true, true, false, true, true, true, true, true, true, true, true, true, true);
        vm.currentScreen.setValue(AppScreen.BIBLE);
        ref(22, noSigning);
        assertEquals(AppScreen.BIBLE, vm.currentScreen.getValue());
        vm.currentScreen.setValue(AppScreen.SIGNING);
        ref(22, noSigning);
        // A current screen whose module is switched off falls back to HOME, while BIBLE above
        // stayed.
        assertEquals(AppScreen.HOME, vm.currentScreen.getValue());
        assertFalse(((AppModulesConfig) new AppViewModel(vm.context).preferences.modules.getValue()).signingEnabled);
        ref(23, AppRolePreset.MEMBER);
        AppModulesConfig member = (AppModulesConfig) vm.preferences.modules.getValue();
        // The member preset turns off register and reports but keeps the timetable.
        assertEquals(List.of(false, false, true), List.of(member.registerEnabled, member.reportsEnabled, member.timetableEnabled));
        ref(23, AppRolePreset.SECRETARY);
        AppModulesConfig secretary = (AppModulesConfig) vm.preferences.modules.getValue();
        assertEquals(List.of(false, true), List.of(secretary.signingEnabled, secretary.registerEnabled));
        ref(23, AppRolePreset.MINISTER);
        // Each preset overwrites the stored flags, so signing, disabled by SECRETARY, is back on
        // after MINISTER.
        assertTrue(((AppModulesConfig) new AppViewModel(vm.context).preferences.modules.getValue()).signingEnabled);
        assertEquals("Applied Minister preset", message());
    }

    @Test
    public void referenceReportsItsMethod() {
        ViewModelFunctionReference reference = new ViewModelFunctionReference(vm, 5);
        assertEquals("deleteTimetableEventById", reference.getName());
        assertEquals("deleteTimetableEventById(Ljava/lang/String;)V", reference.getSignature());
    }

    private List<String> timetable(AppViewModel model) {
        List<String> titles = new ArrayList<>();
        for (TimetableEvent event : (List<TimetableEvent>) model.timetable.getValue()) {
            titles.add(event.title + (event.completed ? " (done)" : ""));
        }
        return titles;
    }

    @Test
    public void timetableSavesDeletesTogglesAndTestsTheAlarm() {
        ref(4, new TimetableEvent("b", "Vespers", 2000, false));
        ref(16, new TimetableEvent("a", "Matins", 1000, false));
        // Matins was saved second but is listed first, so the list is not kept in insertion order;
        // it precedes Vespers by both id and start time.
        assertEquals(List.of("Matins", "Vespers"), timetable(vm));
        TimetableEvent dawn = new TimetableEvent("a", "Dawn", 1000, false);
        // Same id a with a new title: Dawn takes Matins' place instead of adding a third event.
        ref(4, dawn);
        ref(6, dawn);
        assertEquals(List.of("Dawn (done)", "Vespers"), timetable(vm));
        // Index 18 is given the done Dawn from the list, and the stored list read below shows it
        // no longer done.
        ref(18, ((List<TimetableEvent>) vm.timetable.getValue()).get(0));
        ref(5, "b");
        // Deleting an id that is not there leaves the list alone and raises nothing.
        ref(17, "unknown");
        // Read through a fresh view model, so the saves, toggles and the delete of b all reached
        // storage.
        assertEquals(List.of("Dawn"), timetable(new AppViewModel(vm.context)));
        NotificationManager manager = vm.context.getSystemService(NotificationManager.class);
        ref(7, true);
        // true lets every notification in the group alert; index 19 with false below gives
        // SUMMARY, where only a group summary alerts.
        assertEquals(Notification.GROUP_ALERT_ALL, shadowOf(manager).getAllNotifications().get(0).getGroupAlertBehavior());
        ref(19, false);
        assertEquals(Notification.GROUP_ALERT_SUMMARY, shadowOf(manager).getAllNotifications().get(0).getGroupAlertBehavior());
    }

    private List<String> registrations() {
        List<String> rows = new ArrayList<>();
        for (CommunionRegistration registration : (List<CommunionRegistration>) vm.registrations.getValue()) {
            rows.add(registration.memberName + (registration.signed ? " signed" : ""));
        }
        return rows;
    }

    @Test
    public void registerSignAndBatchSign() {
        ref(12, "North");
        // Batch-signing an empty register posts no message at all.
        assertNull(message());
        ref(10, new CommunicantMember("1", "Anne", "North"));
        ref(10, new CommunicantMember("2", "Brian", "South"));
        ref(10, new CommunicantMember("3", "Carol", "North"));
        ref(10, new CommunicantMember("1", "Anne", "North"));
        // A second registration with member id 1 is refused with a message and adds no row.
        assertEquals("Anne is already registered", message());
        assertEquals(List.of("Anne", "Brian", "Carol"), registrations());
        ref(11, ((List<CommunionRegistration>) vm.registrations.getValue()).get(1));
        assertEquals(List.of("Anne", "Brian signed", "Carol"), registrations());
        ref(11, ((List<CommunionRegistration>) vm.registrations.getValue()).get(1));
        ref(12, "North");
        // Only North rows are signed; Brian from South ends unsigned, and the message counts the
        // two.
        assertEquals(List.of("Anne signed", "Brian", "Carol signed"), registrations());
        assertEquals("Signed 2 registrations in North", message());
    }

    @Test
    public void parishHubRegistersAndConnects() throws Exception {
        // Port 0 lets the system pick a free port; address() reports the one bound.
        ParishHub hub = new ParishHub("127.0.0.1", 0);
        vm.preferences.prefs.edit().putString("hub_address", hub.address()).commit();
        ref(9, true);
        assertEquals("Save the minister signature first", message());
        named(1, vm.preferences, SIGNATURE);
        ref(9, true);
        // The code the hub assigned is stored under hosted_parish_code and shown in the message.
        String code = vm.preferences.prefs.getString("hosted_parish_code", null);
        assertEquals("Parish hub code: " + code, message());
        // With hub_address removed, the connection below still succeeds with the hub address it
        // carries.
        vm.preferences.prefs.edit().remove("hub_address").commit();
        vm.parishDialogOpen.setValue(true);
        named(3, vm, new ParishConnection(hub.address(), code));
        // Connecting closes the dialog and names the parish after the signature's parishName.
        assertEquals(List.of(false, "St Mark", "Connected to St Mark"), List.of(vm.parishDialogOpen.getValue(), vm.connectedParish.getValue(), message()));
        vm.userMessage.setValue(null);
        ref(8, code);
        assertEquals("Connected to St Mark", message());
        // Index 21 with false re-posts the hosting code, and afterwards the parish refuses
        // connections, as index 20 shows.
        ref(21, false);
        assertEquals("Parish hub code: " + code, message());
        ref(20, code);
        assertEquals("St Mark accepts no connections", message());
        ref(8, "NOPE");
        assertEquals("No parish has the code NOPE", message());
        // Stopping the hub with no delay makes the next connection fail as unreachable.
        hub.server.stop(0);
        ref(8, code);
        assertEquals(ParishConnection.UNREACHABLE, message());
    }
}
