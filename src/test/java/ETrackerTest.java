/*
 * Drives the ETracker window with TestFX clicks and key presses, then checks the record list, the
 * per-day list, the two total labels and the line chart. The start method hands the test stage to
 * ETracker, and the helpers find controls by style class, by order, by prompt text or by their
 * place in the root BorderPane. File menu items run while FileChooser construction is mocked, so
 * the chooser returns a given file instead of opening a dialog.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.when;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import javafx.collections.FXCollections;
import javafx.geometry.Side;
import javafx.scene.Node;
import javafx.scene.chart.Axis;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.LineChart;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.control.MenuBar;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.layout.BorderPane;
import javafx.stage.FileChooser;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.MockedConstruction;
import org.testfx.framework.junit5.ApplicationTest;
import org.testfx.util.WaitForAsyncUtils;

class ETrackerTest extends ApplicationTest {
    private Stage stage;

    @Override
    public void start(Stage stage) {
        this.stage = stage;
        new ETracker().start(stage);
    }

    @Test
    void startsWithEmptyTotals() {
        assertEquals("運動記録アプリ", stage.getTitle());
        // At start both totals read zero, with the calories written to one decimal place.
        assertTotals("0分", "0.0kcal");
    }

    @Test
    void categoryFillsTypes() {
        pick(0, "ランニング・ウォーキング");
        assertEquals(List.of("ランニング", "ウォーキング"), combo(1).getItems());
        pick(0, "筋トレ・ヨガ");
        assertEquals(List.of("筋トレ", "ヨガ", "ピラティス", "ストレッチング"), combo(1).getItems());
    }

    @Test
    void addRecordsSumPerDay() {
        add("ランニング・ウォーキング", "ランニング", "2026-12-01");
        assertEquals(List.of("日付: 2026/12/01, 運動の種類: ランニング, 運動時間: 30分, 消費カロリー: 343.00kcal, メモ: "),
                records().getItems());
        // The arrow raises the duration from 30 to 31. That value stays for every later add, which
        // is why the 12/03 and 12/05 records are 31 minutes.
        clickOn(lookup(".increment-arrow-button").queryAs(Node.class));
        clickOn(memo()).write("朝の公園");
        // The memo typed after the first add goes into this second record, and 30-minute walking
        // at 133.00 scales to 133/30*31 = 137.43.
        add("ランニング・ウォーキング", "ウォーキング", "2026-12-01");
        assertEquals("日付: 2026/12/01, 運動の種類: ウォーキング, 運動時間: 31分, 消費カロリー: 137.43kcal, メモ: 朝の公園",
                records().getItems().get(1));
        add("ランニング・ウォーキング", "ランニング", "2026-12-05");
        add("ランニング・ウォーキング", "ランニング", "2026-12-03");
        // The calorie total matches the sum of unrounded values: 343 + 137.433 + 354.433 * 2 =
        // 1189.30. Summing the rounded strings would give 1189.29.
        assertTotals("123分", "1189.30kcal");
        // The days come out in date order even though 12/05 was added before 12/03.
        assertEquals(List.of("日付: 2026/12/01, 総運動時間: 61分, 総消費カロリー: 480.43kcal",
                "日付: 2026/12/03, 総運動時間: 31分, 総消費カロリー: 354.43kcal",
                "日付: 2026/12/05, 総運動時間: 31分, 総消費カロリー: 354.43kcal"), days().getItems());
        assertChart("2026/12/01=61", "2026/12/03=31", "2026/12/05=31");
    }

    @Test
    void addWithoutDateShowsError() {
        pick(0, "ランニング・ウォーキング");
        pick(1, "ランニング");
        clickOn("記録を追加");
        DialogPane alert = lookup(".dialog-pane").query();
        assertEquals("すべてのフィールドを入力してください。", alert.getContentText());
        clickOn(alert.lookupButton(ButtonType.OK));
        assertEquals(0, records().getItems().size());
        assertTotals("0分", "0.0kcal");
    }

    @Test
    void deleteFromContextMenu() {
        add("ランニング・ウォーキング", "ランニング", "2026-12-01");
        add("ランニング・ウォーキング", "ウォーキング", "2026-12-02");
        clickOn(records().getItems().get(0));
        // Monocle sends no context-menu request on a right click, so the list's own menu is shown here
        interact(() -> records().getContextMenu().show(records(), Side.BOTTOM, 0, 0));
        clickOn("削除");
        assertEquals(1, records().getItems().size());
        // Deleting the selected first record, the 343 kcal run, leaves only the 30-minute walk.
        assertTotals("30分", "133.00kcal");
        assertEquals(List.of("日付: 2026/12/02, 総運動時間: 30分, 総消費カロリー: 133.00kcal"), days().getItems());
        assertChart("2026/12/02=30");
    }

    @Test
    void newClearsAll() {
        add("ランニング・ウォーキング", "ランニング", "2026-12-01");
        clickOn("ファイル").clickOn("新規");
        assertEquals(0, records().getItems().size());
        assertEquals(0, days().getItems().size());
        // After 新規 the calorie total is written to two decimal places.
        assertTotals("0分", "0.00kcal");
        assertChart();
    }

    @Test
    void saveWritesMemosAndTotal(@TempDir Path dir) throws Exception {
        add("ランニング・ウォーキング", "ランニング", "2026-12-01");
        clickOn(memo()).write("朝の公園");
        add("ランニング・ウォーキング", "ウォーキング", "2026-12-02");
        List<String> before = List.copyOf(records().getItems());
        File saved = dir.resolve("log.csv").toFile();
        // The chooser returns a path with no extension, yet the file is read back as log.csv, so
        // saving adds the extension.
        fileMenu("保存", dir.resolve("log").toFile());
        // The TOTAL row sums both records: 30+30 = 60 minutes and 343+133 = 476 kcal. The memo
        // sits on the second record because it was typed after the first add.
        assertEquals(List.of("日付,運動の種類,運動時間(分),消費カロリー(kcal),メモ",
                "2026/12/01,ランニング,30,343.00,", "2026/12/02,ウォーキング,30,133.00,朝の公園", "TOTAL,,60,476.00"),
                Files.readAllLines(saved.toPath(), StandardCharsets.UTF_8));
        clickOn("ファイル").clickOn("新規");
        fileMenu("開く", saved);
        assertEquals(before, records().getItems());
    }

    @Test
    void openShowsRecordsAndSums(@TempDir Path dir) throws Exception {
        // The first row has only four fields and the TOTAL row carries the dummy sums 999.
        Path csv = Files.writeString(dir.resolve("in.csv"), "日付,運動の種類,運動時間(分),消費カロリー(kcal),メモ\n"
                + "2026/12/02,ヨガ,20,58.33\n2026/12/01,ランニング,30,343.00,朝の公園\n"
                + "2026/12/02,ランニング,10,114.33,\nTOTAL,,999,999.00\n");
        fileMenu("開く", csv.toFile());
        assertEquals(List.of("日付: 2026/12/02, 運動の種類: ヨガ, 運動時間: 20分, 消費カロリー: 58.33kcal, メモ: ",
                "日付: 2026/12/01, 運動の種類: ランニング, 運動時間: 30分, 消費カロリー: 343.00kcal, メモ: 朝の公園",
                "日付: 2026/12/02, 運動の種類: ランニング, 運動時間: 10分, 消費カロリー: 114.33kcal, メモ: "), records().getItems());
        // The TOTAL row is not loaded as a record, and the sums are rebuilt from the three rows:
        // 58.33+343.00+114.33 = 515.66. A missing memo field loads as an empty memo.
        assertTotals("60分", "515.66kcal");
        assertEquals(List.of("日付: 2026/12/01, 総運動時間: 30分, 総消費カロリー: 343.00kcal",
                "日付: 2026/12/02, 総運動時間: 30分, 総消費カロリー: 172.66kcal"), days().getItems());
        assertChart("2026/12/01=30", "2026/12/02=30");
    }

    @Test
    void openOfBadFileKeepsRecords(@TempDir Path dir) throws Exception {
        add("ランニング・ウォーキング", "ランニング", "2026-12-01");
        // The byte 0xff is never valid in UTF-8, so reading this file fails.
        Path bad = Files.write(dir.resolve("bad.csv"), new byte[] {'a', ',', (byte) 0xff, '\n'});
        String error = fileMenuAlert("開く", bad.toFile());
        assertTrue(error.startsWith("ファイルの読み込み中にエラーが発生しました: "), error);
        // The failed load leaves the existing record and the totals as they were.
        assertEquals(1, records().getItems().size());
        assertTotals("30分", "343.00kcal");
    }

    @Test
    void saveIntoMissingFolderShowsError(@TempDir Path dir) {
        String error = fileMenuAlert("保存", dir.resolve("missing").resolve("log.csv").toFile());
        assertTrue(error.startsWith("ファイルの保存中にエラーが発生しました: "), error);
    }

    // The alert's showAndWait blocks the item until the alert is closed, so the item runs in the background
    private String fileMenuAlert(String item, File file) {
        // asyncFx queues the item on the FX thread without waiting, and waitForFxEvents then lets
        // the alert appear. Clicking OK releases showAndWait, so the item finishes and its mock
        // scope closes.
        WaitForAsyncUtils.asyncFx(() -> openFileMenu(item, file));
        WaitForAsyncUtils.waitForFxEvents();
        DialogPane alert = lookup(".dialog-pane").query();
        String text = alert.getContentText();
        clickOn(alert.lookupButton(ButtonType.OK));
        return text;
    }

    // The OS file dialog cannot open under Monocle, so the FileChooser alone answers with the file
    private void fileMenu(String item, File file) {
        interact(() -> openFileMenu(item, file));
    }

    /**
     * Mockito's construction mock is thread-local, so it is set up here, on the FX thread, where
     * the app builds its FileChooser.
     */
    private void openFileMenu(String item, File file) {
        try (MockedConstruction<FileChooser> chooser = mockConstruction(FileChooser.class, (mock, context) -> {
            // Gives the app a real list to add its extension filters to.
            when(mock.getExtensionFilters()).thenReturn(FXCollections.observableArrayList());
            when(mock.showSaveDialog(any())).thenReturn(file);
            when(mock.showOpenDialog(any())).thenReturn(file);
        })) {
            MenuBar bar = lookup(".menu-bar").query();
            // Menu 0 is the file menu. fire runs the item's handler without opening the menu, and
            // get throws if no item has that text.
            bar.getMenus().get(0).getItems().stream().filter(i -> item.equals(i.getText())).findFirst().get().fire();
        }
    }

    private void add(String category, String type, String date) {
        pick(0, category);
        pick(1, type);
        DatePicker picker = lookup(".date-picker").query();
        // Ctrl+A selects the editor's current text, so the typed date replaces it. The text comes
        // from the picker's own converter, so it matches the format the picker parses, and ENTER
        // commits it.
        clickOn(picker.getEditor()).push(KeyCode.CONTROL, KeyCode.A)
                .write(picker.getConverter().toString(LocalDate.parse(date))).type(KeyCode.ENTER);
        // Category and type are picked again on every call. The duration spinner and the memo keep
        // whatever they held before.
        clickOn("記録を追加");
    }

    private void pick(int box, String item) {
        // The popup's cells are matched by text, so the item must be visible in the open list.
        clickOn(combo(box)).clickOn(lookup(".combo-box-popup .list-cell").<ListCell<?>>match(
                c -> item.equals(c.getText())).queryAs(Node.class));
    }

    private ComboBox<String> combo(int index) {
        // By scene order, combo 0 is the category box and combo 1 the type box.
        return lookup(".combo-box").nth(index).query();
    }

    private TextField memo() {
        return lookup((TextField t) -> "メモを入力".equals(t.getPromptText())).query();
    }

    @SuppressWarnings("unchecked")
    private ListView<String> records() {
        return (ListView<String>) ((BorderPane) stage.getScene().getRoot()).getCenter();
    }

    @SuppressWarnings("unchecked")
    private ListView<String> days() {
        return (ListView<String>) ((BorderPane) stage.getScene().getRoot()).getLeft();
    }

    private void assertTotals(String duration, String calories) {
        // Labels are found by their text prefix rather than by id.
        assertEquals("総運動時間: " + duration, lookup((Label l) -> l.getText().startsWith("総運動時間")).queryLabeled().getText());
        assertEquals("総消費カロリー: " + calories, lookup((Label l) -> l.getText().startsWith("総消費カロリー")).queryLabeled().getText());
    }

    private void assertChart(String... points) {
        LineChart<String, Number> chart = lookup(".chart").query();
        // Only the first series is compared, as "x=y" strings in order. With no points given, the
        // series must exist and be empty.
        assertEquals(List.of(points), chart.getData().get(0).getData().stream()
                .map(d -> d.getXValue() + "=" + d.getYValue()).collect(Collectors.toList()));
        CategoryAxis axis = (CategoryAxis) chart.getXAxis();
        for (Axis.TickMark<String> tick : axis.getTickMarks()) {
            // Each tick must be drawn within half a pixel of its category's display position, so
            // the labels stay aligned with the points after the data changes.
            assertEquals(axis.getDisplayPosition(tick.getValue()), tick.getPosition(), 0.5, tick.getValue());
        }
    }
}
